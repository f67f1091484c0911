/*
 * Captures everything generateReports.main prints and matches report lines with regular
 * expressions, then checks the tax and total rules on small hand-built lines, invoices and a
 * store. The leases share one tractor and one start date, and each ends the given number of days
 * later.
 */
package com.velredor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * The reports job on the shipped data, and the rules its figures rest on.
 */
public class ReportsTest {

	private static final Equipments TRACTOR = new Equipments("e1", "E", "Tractor", "TX-900");
	private static final LocalDate START = LocalDate.of(2026, 1, 1);

	private static Lease lease(double fee, int days) {
		return new Lease(TRACTOR, "L", fee, START, START.plusDays(days));
	}

	private static void assertContains(String text, String regex) {
		// The (?s) flag lets the dot match newlines, so the pattern may sit anywhere in multi-line
		// text. The failure message is built only when the assertion fails.
		assertTrue(text.matches("(?s).*" + regex + ".*"), () -> "no match for " + regex + " in\n" + text);
	}

	@Test
	public void printsTheThreeReports() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			generateReports.main(new String[0]);
		} finally {
			// Restoring the stream in finally keeps a failing main from leaving System.out
			// redirected for later tests.
			System.setOut(out);
		}
		String text = buffer.toString();

		assertContains(text, "\ni601 +s201 +Reyes, Tomas +4 +510\\.48 +40320\\.48\n");
		assertContains(text, "\ns201 +Holm, Ada +2 +151363\\.34\n");
		assertContains(text, "\ns203 +Baker, June +0 +0\\.00\n");

		int start = text.indexOf("Invoice  #i601");
		// The search for the next heading starts past this one. If i601 is the last invoice, the
		// detail runs to the end of the text.
		int end = text.indexOf("Invoice  #", start + 1);
		String detail = text.substring(start, end < 0 ? text.length() : end);
		assertContains(detail, "Customer :\nReyes, Tomas \\(p102\\)\n\t\\[treyes@example\\.com\\]\n40 Oak Street\n");
		assertContains(detail, "Sales Person :\nHolm, Ada \\(p101\\)\n\t\\[ada\\.holm@example\\.com, aholm@example\\.org\\]\n");
		assertContains(detail, "e301 +\\(Purchase\\) +Tractor 25000\\.00\n");
		assertContains(detail, "e302 +\\(Lease\\) +Forklift 15060\\.00\n");
		assertContains(detail, "p401 +\\(Product\\) Fertilizer +53\\.58\n");
		assertContains(detail, "s501 +\\(Service\\) Repair +206\\.90\n");
	}

	@Test
	public void leaseTaxBandsAndPartMonths() {
		// 299 days pay no tax, while 300 days pay 500 on a fee of 1000 and 1500 on a fee of 10000,
		// so the tax depends on both the length and the fee.
		assertEquals(0.0, lease(1000, 299).getTaxes());
		assertEquals(500.0, lease(1000, 300).getTaxes());
		assertEquals(1500.0, lease(10000, 300).getTaxes());
		// 15 days bill half a month's fee.
		assertEquals(500.0, lease(1000, 15).getTotal());
		// 10500 is ten 30-day months at 1000 plus the 500 tax checked above.
		assertEquals(10500.0, lease(1000, 300).getTotal());
	}

	@Test
	public void productServiceAndPurchaseTaxes() {
		// The inner object is the catalog entry and the outer one an invoiced line of quantity 2:
		// 2 × 10.00 = 20.00, plus 1.43 tax, gives 21.43.
		Products product = new Products(new Products("p1", "P", "Seed", "kg", 10.0), 2);
		assertEquals(1.43, product.getTaxes(), 1e-9);
		assertEquals(21.43, product.getTotal(), 1e-9);
		// Likewise 4 × 50.00 = 200.00, plus 6.90 tax, gives 206.90.
		Services service = new Services(new Services("s1", "S", "Repair", 50.0), 4);
		assertEquals(6.90, service.getTaxes(), 1e-9);
		assertEquals(206.90, service.getTotal(), 1e-9);
		Purchase purchase = new Purchase(TRACTOR, "P", 2500.0);
		assertEquals(0.0, purchase.getTaxes());
		assertEquals(2500.0, purchase.getTotal());
	}

	@Test
	public void invoiceRoundsItsSumsAndStoreAddsItsInvoices() {
		// Each line's tax is 0.005005: the sum rounds to 0.01, where rounding each line would give 0.02.
		Products cheap = new Products("p1", "P", "Nail", "each", 0.07);
		Invoice first = new Invoice("i1");
		first.addItem(new Products(cheap, 1));
		first.addItem(new Products(cheap, 1));
		assertEquals(0.01, first.getItemTax());
		// 0.15 is the two prices of 0.07 plus the single rounded tax of 0.01.
		assertEquals(0.15, first.getItemTotal());

		Invoice second = new Invoice("i2");
		second.addItem(new Purchase(TRACTOR, "P", 100.0));
		Stores store = new Stores("s1");
		store.addInvocieStore(first);
		store.addInvocieStore(second);
		assertEquals(2, store.getInvoiceCount());
		// The store total adds both invoice totals: 0.15 + 100.00 = 100.15.
		assertEquals(100.15, store.getStoresTotal(), 1e-9);
	}
}
