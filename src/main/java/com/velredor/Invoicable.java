/*
 * Declares the tax amount that each invoiceable item must report.
 */
package com.velredor;

public interface Invoicable {

	public double getTaxes();
}
