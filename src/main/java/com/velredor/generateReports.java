/*
 * Entry point of the reports program. main has LoadFiles load the invoices and then print three
 * reports. Each convert method has LoadFiles parse one data file and passes the result to
 * writeJson, which writes it as pretty-printed JSON with Gson.
 */
package com.velredor;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import com.google.gson.GsonBuilder;

/**
 * Starts the reports program and converts the person, item and store data to JSON.
 */
public class generateReports {

	/**
	 * Loads the invoices with their items, then prints the invoice summary, the store summary
	 * and each invoice in detail.
	 */
	public static void main(String[] args) {
		LoadFiles.parseInvoiceItemsDataFiles();
		LoadFiles.generateReport();
		LoadFiles.generateStoreReport();
		LoadFiles.generateIndivInvoiceReport();
	}

	/**
	 * Writes the persons data to data/Persons.json.
	 */
	public static void convertPersonJson() {
		writeJson(LoadFiles.parsePersonsDataFile(), "data/Persons.json");
	}

	/**
	 * Writes the items data to data/Items.json.
	 */
	public static void convertItemsJson() {
		writeJson(LoadFiles.parseItemsDataFile(), "data/Items.json");
	}

	/**
	 * Writes the stores data to data/Stores.json.
	 */
	public static void convertStoresJson() {
		writeJson(LoadFiles.parseStoresDataFiles(), "data/Stores.json");
	}

	private static void writeJson(Object data, String fileName) {
		// try-with-resources closes the writer even when serialization fails. An existing file at
		// that path is overwritten.
		try (Writer w = new FileWriter(fileName)) {
			new GsonBuilder().setPrettyPrinting().create().toJson(data, w);
		} catch (IOException e) {
			// The IOException is wrapped in an unchecked exception, so the convert methods need no
			// throws clause and a write failure ends the caller.
			throw new RuntimeException(e);
		}
	}
}
