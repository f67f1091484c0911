package com.velredor;

/**
 * A catalog product has quantity zero. The copy constructor creates the invoiced line with a real
 * quantity.
 */
public class Products extends Items implements Invoicable {
	
	private final String unit;
	private final double unitPrice;
	private final double quantityPurchased;
	private final double TAX_RATE = 0.0715;
	
	
	

	/**
	 * Products parameterized constructor
	 * @param itemCode item code
	 * @param type type of the products
	 * @param itemName name of the product
	 * @param unit unit object
	 * @param unitPrice unit price per unit object
	 */
	public Products(String itemCode, String type, String itemName, String unit, double unitPrice) {
		super(itemCode, type, itemName);
		this.unit = unit;
		this.unitPrice = unitPrice;
		// Zero quantity makes getTaxes and getTotal zero for catalog entries.
		this.quantityPurchased = 0.0;
		
		
	}
	/**
	 * Copies the given product together with the quantity purchased.
	 * @param product the base Products object to copy from
	 * @param quantityPurchased object (decimal) for the quantity purchased
	 */
	public Products(Products product, double quantityPurchased) {
		super(product.getItemCode(), product.getType(), product.getItemName());
		this.unit = product.unit;
		this.unitPrice = product.unitPrice;
		this.quantityPurchased = quantityPurchased;
	}
	 @Override
	    public String getTypeItem() {
	        return "Product";
	    }
	
	/**
	 * @return String unit
	 */
	public String getUnit() {
		return unit;
	}


	
	/**
	 * @return double unitPrice
	 */
	public double getUnitPrice() {
		return unitPrice;
	}
	
	/**
	 * @return double quantityPurchased
	 */
	public double getQuantityPurchased() {
		return quantityPurchased;
	}
	
	@Override
	public double getTaxes() {
		// 7.15 percent of the line price, unrounded. For example, 2 units at 10.00 give 1.43, and
		// Invoice rounds the sums.
		return (quantityPurchased * unitPrice * TAX_RATE);
	}
	
	@Override 
	public double getTotal() {
		// Continuing the example, 20.00 plus 1.43 tax gives 21.43.
		return (quantityPurchased * unitPrice + getTaxes());
	}
	

	
	
	
}
