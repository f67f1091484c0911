/*
 * Stores a postal address whose five parts are fixed at construction, and renders it as text for
 * the reports.
 */
package com.velredor;

/**
 * Adress holds the postal address of a person or a store.
 */
public class Adress {

	private final String street;
	private final String city;
	private final String state;
	private final String zip;
	private final String country;

	/**
	 * Parameterized constructor.
	 * @param street street
	 * @param city city
	 * @param state state
	 * @param zip zip code
	 * @param country country
	 */
	public Adress(String street, String city, String state, String zip, String country) {
		this.street = street;
		this.city = city;
		this.state = state;
		this.zip = zip;
		this.country = country;
	}

	@Override
	public String toString() {
		// The street goes on its own line, and the other four parts follow on a second line
		// separated by single spaces.
		return String.format("%s\n%s %s %s %s", street, city, state, zip, country);
	}
}
