/*
 * Holds a person record that does not change after construction and gives two printed forms.
 * toString yields "last, first" for summary columns. toStringTwo adds the code and the emails for
 * detailed invoices, and the address is read separately through getAdress.
 */
package com.velredor;

import java.util.List;

/**
 * Persons holds a person's code, name, address and emails.
 */
public class Persons {

	private final String code;
	private final String lastName;
	private final String firstName;
	private final Adress adress;
	/**
	 * Null when the person has no emails.
	 */
	private final List<String> emails;

	/**
	 * Parameterized constructor.
	 * @param code unique string identifier
	 * @param lastName last name
	 * @param firstName first name
	 * @param adress Adress object of the person
	 * @param emails email addresses, or null
	 */
	public Persons(String code, String lastName, String firstName, Adress adress, List<String> emails) {
		this.code = code;
		this.lastName = lastName;
		this.firstName = firstName;
		this.adress = adress;
		this.emails = emails;
	}

	/**
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return adress
	 */
	public Adress getAdress() {
		return adress;
	}

	@Override
	public String toString() {
		return String.format("%s, %s", lastName, firstName);
	}

	/**
	 * Returns the name, the code and the emails, as printed on an invoice in detail.
	 * @return String fuller form of the person
	 */
	public String toStringTwo() {
		return String.format("%s (%s)\n\t%s", this, code, emails == null ? "[]" : emails);
	}
}
