/*
 * Holds a store's code, manager and address and gathers the invoices linked to it, so it can
 * report their count and their summed total. Printing a store yields only its code, which the
 * reports use.
 */
package com.velredor;

import java.util.ArrayList;
import java.util.List;

public class Stores {

	private final String storeCode;
	private final Persons manager;
	private final Adress storeAdress;
	/**
	 * Holds the store's invoices in the order they were added. Duplicates count separately.
	 */
	private final transient List<Invoice> invoices;

	public Stores(String storeCode, Persons manager, Adress storeAdress) {
		this.storeCode = storeCode;
		this.manager = manager;
		this.storeAdress = storeAdress;
		this.invoices = new ArrayList<>();
	}
	
	@Override
	public String toString() {
		return String.format("%s", storeCode);
	}
	
	  public void addInvocieStore(Invoice invoice) {
	        invoices.add(invoice);
	    }
	  
	  /**
	   * Adds each invoice's cent-rounded total without rounding the sum; a store with no invoices
	   * gives 0.0.
	   */
	  public double getStoresTotal() {
		  double tot = 0.0;
		  for(Invoice i: invoices) {
			  tot += i.getItemTotal();
		  }
		return tot;
	}
	  
	  public int getInvoiceCount() {
		  return invoices.size();
	  }
	/**
	 * Key field constructor
	 * @param storeCode
	 */
	 public Stores(String storeCode) {
			// Leaves the manager and address null, so only the code is usable.
			this(storeCode, null, null);
		}
	
	
	/**
	 * @return storeCode
	 */
	public String getStoreCode() {
		return storeCode;
	}
	/**
	 * @return manager
	 */
	public Persons getManager() {
		return manager;
	}
	/**
	 * @return storeAdress
	 */
	public Adress getStoreAdress() {
		return storeAdress;
	}

	
	
	
	
	
}
