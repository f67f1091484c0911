/*
 * Extends Items with a model and a fixed kind label. Its tax and total overrides are constant
 * zeros, so any priced figure has to come from the invoice line that wraps this equipment.
 */
package com.velredor;

/**
 * A catalog equipment. It has no price, so its taxes and total are zero; Purchase and Lease
 * add the price of an invoiced line.
 */
public class Equipments extends Items {

	private final String model;

	/**
	 * Equipments parameterized constructor
	 * @param itemCode item code
	 * @param type type of the equipment
	 * @param itemName name of the equipment
	 * @param model model of the equipment
	 */
	public Equipments(String itemCode, String type, String itemName, String model) {
		super(itemCode, type, itemName);
		this.model = model;
	}

	/**
	 * @return String model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * The label is the same for every equipment, whatever type string was passed to the
	 * constructor.
	 */
	@Override
	public String getTypeItem() {
		return "Equipment";
	}

	@Override
	public double getTaxes() {
		return 0.0;
	}

	@Override
	public double getTotal() {
		return 0.0;
	}
}
