/*
 * Runs DataConverter.main on the shipped data, then reads back the three JSON files it leaves in
 * data/ and checks their sizes and a few field values. read parses a whole file and requires its
 * top level to be a JSON array.
 */
package com.velredor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileReader;
import java.io.Reader;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * The converter job, run on the shipped data.
 */
public class DataConverterTest {

	private static JsonArray read(String fileName) throws Exception {
		try (Reader r = new FileReader(fileName)) {
			return JsonParser.parseReader(r).getAsJsonArray();
		}
	}

	@Test
	public void writesPersonsItemsAndStoresAsJson() throws Exception {
		DataConverter.main(new String[0]);

		JsonArray persons = read("data/Persons.json");
		assertEquals(5, persons.size());
		// The emails list is serialized as a JSON array, so index 1 is the person's second
		// address. The keys checked here, such as adress, follow the Java field names.
		assertEquals("aholm@example.org", persons.get(0).getAsJsonObject().getAsJsonArray("emails").get(1).getAsString());
		assertEquals("Omaha", persons.get(1).getAsJsonObject().getAsJsonObject("adress").get("city").getAsString());

		JsonArray items = read("data/Items.json");
		assertEquals(5, items.size());
		assertEquals("FL-20", items.get(1).getAsJsonObject().get("model").getAsString());
		assertEquals(12.50, items.get(2).getAsJsonObject().get("unitPrice").getAsDouble());

		JsonArray stores = read("data/Stores.json");
		assertEquals(3, stores.size());
		assertEquals("p104", stores.get(1).getAsJsonObject().getAsJsonObject("manager").get("code").getAsString());
	}
}
