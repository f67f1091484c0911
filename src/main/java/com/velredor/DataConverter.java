package com.velredor;

/**
 * Runs the conversions of the person, item and store data.
 */
public class DataConverter {
	public static void main(String[] args) {
		// The three conversions run one after another in this order.
		generateReports.convertPersonJson();
		generateReports.convertItemsJson();
		generateReports.convertStoresJson();
	}

}
