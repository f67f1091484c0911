package com.velredor;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Invoice is a data transfer object (DTO) class that stores invoice data, including
 * invoice items.
 *
 */
public class Invoice {
	
	private final String invoiceCode;
	private final Stores store;
	private final Persons customer;
	private final Persons salesPerson;
	private final LocalDate date;
	private final List<Items> items;
	
	/**
	 * Parameterized constructor.
	 * @param invoiceCode unique string identifier
	 * @param store Stores object the invoice belongs to
	 * @param customer Person object for the customer
	 * @param salesPerson Person object for a sales representative
	 * @param date date of purchase
	 */
	public Invoice(String invoiceCode, Stores store, Persons customer, Persons salesPerson, LocalDate date) {
		this.invoiceCode = invoiceCode;
		this.store= store;
		this.customer = customer;
		this.salesPerson = salesPerson;
		this.date = date;
		// Starts empty, so addItem works even on an invoice built with the key-field constructor.
		this.items = new ArrayList<>();
	}
	
	/**
	 * Key field constructor
	 * @param invoiceCode
	 */
	
	public Invoice(String invoiceCode) {
		// Store, customer, sales person and date stay null. printItems and the totals still work,
		// but reports that read the customer fail.
		this(invoiceCode, null, null, null, null);
	}
	
	// Invoice Item Related methods
	
	/** Adds the parameter object into the iterable items collection 
	* 
	* @param item Item object being purchased.
	*/
	
	public void addItem(Items item) {
		items.add(item);
	}
	
	/** Returns a new copy of the existing iterable items collection
	 * property. Undergoing this effort ensures that the original collection
	 * is neither modified nor can be modified.
	 * @return ArrayList a new instance copy of the existing iterable items collection
	 */
	public List<Items> getItems() {
		return new ArrayList<>(items);
	}
	
	/**
	 * Returns the number of items in the invoice.
	 * @return int number of items on the invoice
	 */
	public int getItemCount() {
		return items.size();
	}
	
	
	/** 
	 * Method to print the items with their totals
	 */
	
	public void printItems() {
		// The layout depends on the display label from getTypeItem. Any label other than Purchase,
		// Lease or Service is printed with the Product layout.
		for(Items i : items) {
			if(i.getTypeItem().equals("Purchase")) {
				System.out.printf("%s       (Purchase)          %s %.2f\n", i.getItemCode(), i.getItemName(), i.getTotal());	
			}
			else if(i.getTypeItem().equals("Lease")){
				System.out.printf("%s        (Lease)           %s %.2f\n", i.getItemCode(), i.getItemName(), i.getTotal());
			}
			else if(i.getTypeItem().equals("Service")) {
				System.out.printf("%s        (Service) %-20s %.2f\n", i.getItemCode(), i.getItemName(), i.getTotal());
			}
			else {
				System.out.printf("%s       (Product) %-20s            %.2f\n", i.getItemCode(), i.getItemName(), i.getTotal());
			}
		}
	}
	
	
	/**
	 * Method to add up the total of all the item taxes.
	 * @return double total tax of all the items 
	 */
	
	public double getItemTax() {
		double tax = 0.0;
		
		for (Items i: items) {
				tax += i.getTaxes();
			}
		// Rounds the sum, not each item, to cents. For example, a raw sum of 12.345 becomes
		// 1234.5, rounds to 1235, and yields 12.35.
		return Math.round(tax * 100.0)/100.0;
		}
	
	
	public double getItemTotal() {
		double tot = 0.0;
		for (Items i: items) {
			tot += i.getTotal();
		}
		// Same cent rounding as getItemTax. Each item total already includes that item's tax.
		return Math.round(tot * 100.0)/100.0;
	}
	
	/**
	 * Returns the invoiceCode property.
	 * @return String invoiceCode 
	 */
	public String getInvoiceCode() {
		return invoiceCode;
	}
	

	public Stores getStore() {
		return store;
	}
	/**
	 * Returns the customer property.
	 * @return Persons customer
	 */
	public Persons getCustomer() {
		return customer;
	}
	/**
	 * Returns the salesPerson property.
	 * @return Persons salesPerson
	 */
	public Persons getSalesPerson() {
		return salesPerson;
	}
	
	/**
	 * Returns the date property.
	 * @return LocalDate date
	 */
	
	public LocalDate getDate() {
		return date;
	}
	
	@Override
	public int hashCode() {
		// Only invoiceCode takes part, consistent with equals. Objects.hash accepts a null code.
		return Objects.hash(invoiceCode);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Invoice other = (Invoice) obj;
		// Two invoices with the same code are equal even if their store, people, date or items
		// differ.
		return Objects.equals(invoiceCode, other.invoiceCode);
	}

	
	
}
