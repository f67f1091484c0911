package com.velredor;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Equipment Lease details class.
 *
 */
public class Lease extends Equipments implements Invoicable {
	
	/**
	 * Leases keep the equipment's code, letter type, name and model. getType therefore still
	 * returns E.
	 */
	private final String purchaseType;
	private final double fee;
	private final LocalDate startDate;
	private final LocalDate endDate;

	

	/**
	 * Parameterized constructor for Lease class
	 * @param equipment equipment object
	 * @param purchaseType type of purchase object
	 * @param fee monthly fee object
	 * @param startDate start date of lease object
	 * @param endDate end date of lease object
	 */
	public Lease(Equipments equipment, String purchaseType, double fee, LocalDate startDate, LocalDate endDate) {
		// Copies the catalog equipment's fields into a new per-line object, so the catalog entry
		// is never changed.
		super(equipment.getItemCode(), equipment.getType(), equipment.getItemName(), equipment.getModel());
		this.purchaseType = purchaseType;
		this.fee = fee;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/**
	 * @return purchaseType
	 */
	public String getPurchaseType() {
		return purchaseType;
	}

	/**
	 * @return monthly fee
	 */
	public double getFee() {
		return fee;
	}

	/**
	 * @return start date of lease object 
	 */
	public LocalDate getStartDate() {
		return startDate;
	}

	/**
	 * @return end date of lease object
	 */
	public LocalDate getEndDate() {
		return endDate;
	}

	
	/**
	 * @return number of days covered
	 */
	public int getDaysInvoice() {
		// The end date is exclusive and the result is negative when endDate precedes startDate.
		// For example, Jan 1 to Jan 31 gives 30.
		return (int) ChronoUnit.DAYS.between(startDate, endDate); 
	}
	
	/**
	 * @return string type of the item 
	 */
	
	@Override
	public String getTypeItem() {
		return "Lease";
	}
	
	@Override
	public double getTaxes() {
		// Fractional months: 365 days gives 12.17, so a fee of 1000 gives 12166.67, which falls in
		// the 500 tax band.
		double days = getDaysInvoice()/30.0;
		double tot = getFee() * (days);
		double tax = 0.0;
		// Bands: under 10000 has no tax, 10000 up to but not including 100000 has 500, and
		// everything at or above 100000 has 1500.
		if (tot < 10000.0) {
			tax = 0.00;
		}
		else if (tot >= 10000.0 && tot < 100000.0) {
			tax = 500.0;
		}
		else {
			tax = 1500.0;
		}
		return tax;
	}
	
	@Override
	public double getTotal() {
		// Fractional months, as in getTaxes. 365 days gives 12.17, so a fee of 1000 gives
		// 12166.67 plus tax.
		return (getFee()*(getDaysInvoice()/30.0 ) + getTaxes());
	}
	
}
