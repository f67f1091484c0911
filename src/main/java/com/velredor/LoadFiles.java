/*
 * Reads the people, stores, items, invoices and invoice-line CSV files under data/ and prints a
 * summary report, a per-store report and a per-invoice report. Each file starts with a line
 * holding its record count, and each parser reads exactly that many comma-split lines.
 * parseInvoiceItemsDataFiles drives the chain: it calls parseInvoiceDataFile, which calls
 * parseStoresDataFiles, which calls parsePersonsDataFile, and then it attaches the line items to
 * the invoices. The parsers fill the two static maps, and the report methods read only those maps,
 * so a parse must run before any report or the reports find no invoices or stores.
 */
package com.velredor;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Loads the CSV data files and prints the invoice and store reports.
 */
public class LoadFiles {
    
	/**
	 * Invoices keyed by invoice code, filled by parseInvoiceDataFile and read by generateReport
	 * and generateIndivInvoiceReport. HashMap iteration order is unspecified, so the report rows
	 * need not follow file order.
	 */
	private static final Map<String, Invoice> invoices = new HashMap<>();
	/**
	 * Stores keyed by store code, filled by parseStoresDataFiles and read by generateStoreReport;
	 * each call of that parser puts fresh Stores objects here, replacing any from an earlier call.
	 */
	private static final Map<String, Stores> stores = new HashMap<>();
	
	/**
	 * Parses the comma delimited Persons.csv file
	 * @return a new list of Persons objects with their Adress objects; if one or more emails 
	 * are listed for a Person they are passed to the Persons object
	 *
	 */
	public static List<Persons> parsePersonsDataFile() {
        List<Persons> result = new ArrayList<>();

        // Try with resources used next to ensure the file is closed if an exception occurs
        // during parsing operation.
        try (Scanner s = new Scanner(new File("data/Persons.csv"))) {
            String line;
            // The first line holds the record count and only that many lines are read; a short
            // file or a non-numeric count makes the read throw, and the catch wraps that in a
            // RuntimeException.
            int n = Integer.parseInt(s.nextLine());

            for (int i = 0; i < n; i++) {
                // This retrieves each line one by one
                line = s.nextLine();

                // The Person object is declared here and given a value in
                // the appropriate conditional block.
                Persons p = null;

                // Each line is split into its individual fields
                String[] tokens = line.split(",");
                // String.split drops trailing empty fields, so a line ending in commas yields
                // fewer tokens, and fewer than eight tokens makes the fixed reads below throw.
                int numStrings = tokens.length;

                String code = tokens[0];
                String lastName = tokens[1];
                String firstName = tokens[2];
                String street = tokens[3]; 
                String city = tokens[4]; 
                String state = tokens[5]; 
                String zip = tokens[6]; 
                String country = tokens[7];
                Adress a = new Adress(street, city, state, zip, country);
                
                // Every token from index 8 on is an email; for example, ten tokens give the two
                // emails tokens[8] and tokens[9]. With exactly eight tokens the person gets null,
                // not an empty list.
                if (numStrings > 8) {
                    List<String> emails = new ArrayList<>();
                    for (int j = 8; j < numStrings; j++) {
                        emails.add(tokens[j]);
                    }
                    p = new Persons(code, lastName, firstName, a, emails);
                } else {
                    p = new Persons(code, lastName, firstName, a, null);
                }

                // The new person object is then added to the result list
                result.add(p);
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or a bad line, stops the whole load instead of
            // skipping that line.
            throw new RuntimeException(e);
        }

        return result;
    }
	
	/**
	 * Method to load the Stores data file
	 * 
	 */
	
	public static List<Stores> parseStoresDataFiles() {
        List<Stores> result = new ArrayList<>();
        // Persons are read from disk again on each call, so managers here are separate objects
        // from the customers and sales people that parseInvoiceDataFile loads.
        List<Persons> persons = parsePersonsDataFile();
        try(Scanner s = new Scanner(new File("data/Stores.csv"))) {
        	String line;
        	int n = Integer.parseInt(s.nextLine());
        	for(int i = 0; i < n; i++) {
        		line = s.nextLine();
        		Stores store = null;
        		String[] tokens = line.split(",");
        		
        		//setting the store code
        		String storeCode = tokens[0];
        		
        		//Setting the Manager object from the persons list
        		String managerCode = tokens[1];
        		Persons manager = null;
        		// The scan does not stop at the first match, so with duplicate person codes the
        		// last one wins; an unknown code leaves the manager null.
        		for(int p = 0; p < persons.size(); p++) {
        			if(persons.get(p).getCode().equals(managerCode)) {
        				manager = persons.get(p);
        			}
        		}
        		String storeStreet = tokens[2];
        		String storeCity = tokens[3];
        		String storeState = tokens[4]; 
                String storeZip = tokens[5]; 
                String country = tokens[6];
                Adress storeAdress = new Adress(storeStreet, storeCity, storeState, storeZip, country);
                store = new Stores(storeCode, manager, storeAdress);
                // The same object goes into the static map and the returned list, so invoices
                // later attached through the list show up in the store report.
                stores.put(storeCode,store);
                result.add(store);  		}
        }catch(Exception e) {
        throw new RuntimeException(e);
        }
        
        return result;
    }
	/**
	 * Parses the comma delimited Items.csv file
	 * @return a new list of Items containing each of the parsed items.
	 */
	public static List<Items> parseItemsDataFile() {
        List<Items> result = new ArrayList<>();

        try (Scanner s = new Scanner(new File("data/Items.csv"))) {
            String line;
            int n = Integer.parseInt(s.nextLine());

            for (int i = 0; i < n; i++) {
                // Again, retrieves one line at a time
                line = s.nextLine();
                String[] tokens = line.split(",");

                // Always fetching the first three token fields because
                // every item constructor needs them
                String itemCode = tokens[0];
                // The type code picks the subclass: E builds Equipments with a model, P builds
                // Products with a unit and unit price, and S builds Services with an hourly rate.
                // Any other code adds nothing. The P and S entries carry zero quantity or hours
                // and serve as templates that parseInvoiceItemsDataFiles copies with the billed
                // amounts.
                String type = tokens[1];
                String itemName = tokens[2];

                // The type of the record determines the remaining fields
                if (type.equals("E")) {
                    String model = tokens[3];
                    Equipments equipment = new Equipments(itemCode, type, itemName, model);
                    result.add(equipment);
                }
                
                else if (type.equals("P")) {
                    String unit = tokens[3];
                    double unitPrice = Double.parseDouble(tokens[4]);
                    Products product = new Products(itemCode, type, itemName, unit, unitPrice);
                    result.add(product);
                }
                
                else if (type.equals("S")) {
                    double hourlyRate = Double.parseDouble(tokens[3]);
                    Services service = new Services(itemCode, type, itemName, hourlyRate);
                    result.add(service);

                }  

            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return result;
    }
	
		/**
		 * Method to load the Invoice data
		 */
		public static Map<String, Invoice> parseInvoiceDataFile() {
    		
    		 // This call also refills the static store map, so the Stores objects matched below
    		 // are the ones generateStoreReport reads.
    		 List<Stores> stores = parseStoresDataFiles();
    		 // A second, independent read of Persons.csv, used here only for customers and sales
    		 // people.
    		 List<Persons> persons = parsePersonsDataFile();
	        try (Scanner s = new Scanner(new File("data/Invoices.csv"))) {
	            String line;
	            int n = Integer.parseInt(s.nextLine());
	            for (int i = 0; i < n; i++) {
	            	line = s.nextLine();
	                String[] tokens = line.split(",");
	                //setting the invoice property
	                String invoiceCode = tokens[0];
	                
	                //setting the store properties
	                String storeCode = tokens[1];
	                Stores store = null;
	                // The lookups are linear scans that keep the last match; a code with no match
	                // leaves the store, customer or sales person null.
	                for(int st = 0; st < stores.size(); st++) {
	                	if(stores.get(st).getStoreCode().equals(storeCode)) {
	                		store = stores.get(st);
	                	}
	                }
	              //setting the customer properties
	                String personCode = tokens[2];
	                Persons customer = null;
	                for(int p = 0; p < persons.size(); p++) {
	                	if(persons.get(p).getCode().equals(personCode)) {
	                		customer = persons.get(p);
	                	}
	                }

	                //setting the sales person properties
	                String salesPersonCode = tokens[3];
	                Persons salesPerson = null;
	                for(int sa = 0; sa < persons.size(); sa++) {
	                	if(persons.get(sa).getCode().equals(salesPersonCode)) {
	                		salesPerson = persons.get(sa);
	                	}
	                }
	                
	                //setting the invoice date
	                LocalDate invoiceDate = LocalDate.parse(tokens[4]);
	                // The date is read by LocalDate.parse, so it must be in ISO year-month-day
	                // form, or the whole load aborts.
	                Invoice invoice = new Invoice(invoiceCode, store, customer, salesPerson, invoiceDate);
	                // Linking the invoice to its store is what makes it count in that store's
	                // invoice count and total.
	                store.addInvocieStore(invoice);
		            // A repeated invoice code replaces the earlier map entry, but the store keeps
		            // both, so the store report can count more invoices than the invoice report
		            // lists.
		            invoices.put(invoiceCode, invoice);
	            	}
	     }catch (Exception e) {
	            throw new RuntimeException(e);
	        }

	        // The static map itself is returned, so a caller that changes it changes what the
	        // reports print.
	        return invoices; 
	}
		
		
		/**
		 * Load the Invoice Items to the Invoices
		 */
	
		 public static void parseInvoiceItemsDataFiles() {
		        // This call loads persons, stores and invoices through parseInvoiceDataFile, so
		        // running this method alone prepares every report.
		        Map<String, Invoice> invoices = parseInvoiceDataFile();
		        // The parsed items act only as templates; each invoice line gets a new object
		        // built from one of them.
		        List<Items> items = parseItemsDataFile();
		        
		        try (Scanner s = new Scanner(new File("data/InvoiceItems.csv"))) {
		            String line;
		            int n = Integer.parseInt(s.nextLine());
		            for (int i = 0; i < n; i++) {
		            	line = s.nextLine();
		                String[] tokens = line.split(",");
		                //get the invoice
		                String invoiceCode = tokens[0];
		                // The lines may come in any order; several can name the same invoice, and
		                // each is added to it in file order.
		                Invoice invoice = invoices.get(invoiceCode);
		            
		                //get the item code from the invoice items data
		                String itemCode = tokens[1];
		                
		                //matches the item code from Items data to itemCode above
		                Items item = null;
		                // The last match wins, as in the other lookups.
		                for(int it = 0; it < items.size(); it++) {
		                	if(items.get(it).getItemCode().equals(itemCode)) {
		                		item = items.get(it);
		                	}
		                }
		                // The template's type code decides how the remaining fields are read. For
		                // E, tokens[2] chooses Purchase, with tokens[3] as the price, or Lease,
		                // with the fee and then the start and end dates; any other value adds
		                // nothing. For P and S, tokens[2] is the quantity or the hours billed.
		                if(item.getType().equals("E")) {
		                	if(tokens[2].equals("P")) {
		                	String type = tokens[2];
		                	double price = Double.parseDouble(tokens[3]);
		                	// The cast holds because parseItemsDataFile builds only E records as
		                	// Equipments.
		                	Purchase purchase = new Purchase((Equipments)item, type, price);
		                	invoice.addItem(purchase);	
		                	}
		                	else if(tokens[2].equals("L")) {
		                		String type = tokens[2];
		                		double fee = Double.parseDouble(tokens[3]);
		                		LocalDate startDate = LocalDate.parse(tokens[4]);
		                		LocalDate endDate = LocalDate.parse(tokens[5]);
		                		// The Lease charge prorates the fee by days/30 between the two
		                		// dates; an end date before the start date gives negative days and
		                		// a negative amount.
		                		Lease lease = new Lease((Equipments)item, type, fee, startDate, endDate);
		                		invoice.addItem(lease);
		                	}
		                }
		                else if(item.getType().equals("P")) {
		                	double quantity = Double.parseDouble(tokens[2]);
		                	// The copy keeps the template's unit and price and adds the quantity;
		                	// for example, 2 units at 10.00 give 20.00 plus 1.43 of tax at 7.15%,
		                	// 21.43 in all.
		                	Products product = new Products((Products)item, quantity);
		                	invoice.addItem(product);
		                	
		                }
		                else if(item.getType().equals("S")) {
		                	double hoursBilled = Double.parseDouble(tokens[2]);
		                	// Hours times the template's rate, plus 3.45% tax: 3 hours at 50.00
		                	// give 150.00 plus 5.175 of tax, 155.175 before the invoice rounds it.
		                	Services service = new Services((Services)item, hoursBilled);
		                	invoice.addItem(service);
		                }
		            
		        
		            	}
		     }catch (Exception e) {
		            throw new RuntimeException(e);
		        }
			}
	
	/**
	 * Generates the report showing the loaded files information
	 */

	public static void generateReport() {
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("%-10s %-20s %-10s %20s %15s %10s\n", "Invoice #", "Store", "Customer", "Num Items", "Tax", "Total"));
		for(Invoice i : invoices.values()) {
			// Each row is one invoice: the store prints as its code through Stores.toString, and
			// the tax and total are Invoice's per-invoice sums, each rounded to cents.
			sb.append(String.format("%-10s %-20s %-22s %d %22.2f %10.2f\n", i.getInvoiceCode(), i.getStore(), i.getCustomer().toString(), i.getItems().size(), i.getItemTax(), i.getItemTotal()));
		}
		System.out.println(sb);
		System.out.println("+----------------------------------------------------------------------------------------------+");
		double invoiceTaxTotal = 0.0;
		double invoiceTotal = 0.0;
		int invoiceItemTot = 0;

		// The grand totals add up the already rounded per-invoice figures, so they agree with the
		// column values above.
		for(Invoice it: invoices.values()) {
			invoiceTaxTotal += it.getItemTax();
		}
		
		for(Invoice itee: invoices.values()) {
			// Each getItems call copies the list; only its size is used here.
			invoiceItemTot += itee.getItems().size();
		}
		
		for(Invoice ite: invoices.values()) {
			invoiceTotal += ite.getItemTotal();
		}
		
		System.out.printf("%57d  %22.2f  %10.2f  ", invoiceItemTot, invoiceTaxTotal, invoiceTotal);
		System.out.println();
		System.out.println();
		System.out.println();
	}
	

	/**
	 * Lists each store in the static map with its manager, invoice count and total; a store with
	 * no invoices still appears with 0 and 0.00.
	 */
	public static void generateStoreReport() {
		StringBuilder so = new StringBuilder();
		so.append(String.format("%-10s %-20s %-10s %20s \n", "Store", "Manager", "# Sales", "Grand Total"));
		for(Stores s : stores.values()) {
			// getStoresTotal adds the cent-rounded invoice totals, and %.2f rounds the sum again
			// for display.
			so.append(String.format("%-10s %-20s %-20s %.2f\n", s.getStoreCode(), s.getManager(), s.getInvoiceCount(), s.getStoresTotal()));
		}
		System.out.println(so);
		System.out.println("+-------------------------------------------------------------------------------------+");
		int numStoreTotal = 0;
		double invoiceStoreTotal = 0.0;
		
		for(Stores s: stores.values()) {
			// The count sums the store lists, not the invoice map, so invoices that shared a
			// repeated code are all counted.
			numStoreTotal += s.getInvoiceCount();
		}
		
		for(Stores st: stores.values()) {
			invoiceStoreTotal += st.getStoresTotal();
		}
		System.out.printf("%33d  %25.2f  ", numStoreTotal, invoiceStoreTotal);
		
		System.out.println();
		System.out.println();
		System.out.println();
	
		
		}


	/**
	 * Prints one block per invoice with its code, store, date, customer and sales person, then one
	 * line per item through Invoice.printItems. No totals are printed here.
	 */
	public static void generateIndivInvoiceReport() {
		for(Invoice inv: invoices.values()) {
			System.out.println("Invoice  #" + inv.getInvoiceCode());
			System.out.println("Store    #" + inv.getStore());
			System.out.println("Date     " + inv.getDate());
			System.out.println("Customer :");
			System.out.printf("%s\n", inv.getCustomer().toStringTwo());
			System.out.printf("%s\n", inv.getCustomer().getAdress().toString());
			System.out.println("Sales Person :");
			System.out.printf("%s\n", inv.getSalesPerson().toStringTwo());
			System.out.printf("%s\n", inv.getSalesPerson().getAdress().toString());
			System.out.println();
			System.out.println();
			System.out.println("Item                                              Total");
			System.out.println("-=-=-=--=                                       -=-=-=-=-=");
			// Each item line shows that item's own getTotal, with tax included.
			inv.printItems();
			System.out.println();
			
		}
	}
}
