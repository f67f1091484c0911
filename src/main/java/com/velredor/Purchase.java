/*
 * Turns a base equipment item into a bought line item that carries a price. Its tax is always
 * zero, so its invoice total equals the price, and getTypeItem labels it Purchase in the invoice
 * printout.
 */
package com.velredor;

public class Purchase extends Equipments implements Invoicable {

	private final String itemPurchase;
	private final double itemPrice;

	public Purchase(Equipments equipment, String itemPurchase, double itemPrice) {
		super(equipment.getItemCode(), equipment.getType(), equipment.getItemName(), equipment.getModel());
		this.itemPurchase = itemPurchase;
		this.itemPrice = itemPrice;
	}
	
	/**
	 * @return the itemPurchase
	 */
	public String getItemPurchase() {
		return itemPurchase;
	}


    @Override
    public String getTypeItem() {
        return "Purchase";
    }


	public double getItemPrice() {
		return itemPrice;
	}

	public void printPurchase() {
		System.out.printf("%s (Purchase) %s %.2f", getItemCode(), getModel(), getTotal());
	}
	
	@Override
	public double getTaxes() {
		return 0.0;
	}
	
	@Override 
	public double getTotal() {
		// For example, a price of 1500.00 gives a total of 1500.00.
		return getItemPrice() + getTaxes();
	}

}
