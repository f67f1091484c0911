package com.velredor;

/**
 * Services class is a concrete implementation of the abstract base class
 * Items.
 */ 
public class Services extends Items implements Invoicable {

		/**
		 * A catalog service has zero hours. The copy constructor creates the invoiced line with
		 * the billed hours.
		 */
		private final double hourlyRate;
		private final double hoursBilled;
		private final double TAX_RATE = 0.0345;
	

	/**
	 * Service parameterized constructor
	 * @param itemCode service code
	 * @param type type object of service
	 * @param itemName object of service
	 * @param hourlyRate hourly rate
	 */
	public Services(String itemCode, String type, String itemName, double hourlyRate) {
		super(itemCode, type, itemName);
		this.hourlyRate = hourlyRate;
		this.hoursBilled = 0.0;
	}

	
	public Services (Services service, double hoursBilled) {
		super(service.getItemCode(), service.getType(), service.getItemName());
		this.hourlyRate = service.hourlyRate;
		this.hoursBilled = hoursBilled;
	}
	
	/**
	 * @return hourlyRate
	 */
	public double getHourlyRate() {
		return hourlyRate;
	}
	
	/**
	 * @return hoursBilled
	 */
	public double getHoursBilled() {
		return hoursBilled;
	}
	
	/**
	 * @return item type
	 */
	 @Override
	    public String getTypeItem() {
	        return "Service";
	    }
	
	@Override
    public double getTaxes() {
        // 3.45 percent, unrounded. For example, 4 hours at 50.00 give 200.00 and 6.90 tax.
        return (hoursBilled * hourlyRate * TAX_RATE);
    }

    @Override
    public double getTotal() {
        // Continuing the example, 200.00 plus 6.90 gives 206.90.
        return (hoursBilled * hourlyRate + getTaxes());
    }

}
