package com.velredor;

/**
 * The Items class is an abstract base class for representing items
 * for this project.  Restricting the ability to create Items type 
 * derived utilizing the keyword 'abstract' enforces generic classes
 * can't be created.
 *
 */
public abstract class Items {
	
	/**
	 * getType holds the data file letter (E, P or S) that LoadFiles compares against. getTypeItem
	 * is the display label.
	 */
	private final String itemCode;
	private final String type;
	private final String itemName;
	
	/**
	 * Returns the kind of the item as shown on an invoice.
	 * @return String item kind
	 */
	public abstract String getTypeItem();
	
	/*
	 * Parameterized constructor.
	 * @param itemCode item code for the item
	 * @param type type of item
	 * @param itemName name of item
	 */
	public Items(String itemCode, String type, String itemName) {
		this.itemCode = itemCode;
		this.type = type;
		this.itemName = itemName;
	}
	/**
	 * Key field constructor
	 * @param itemCode
	 */
	public Items(String itemCode) {
		// Type and name stay null, so getType cannot be compared with equals on such an item.
		this(itemCode, null, null);
	}
	
	/** 
	 * Returns the itemCode property value.
	 * @return String itemCode
	 */
	public String getItemCode() {
		return itemCode;
	}
	
	/**
	 * Return the type property
	 * @return String type
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * Return the itemName property
	 * @return String itemName
	 */
	public String getItemName()  {
		return itemName;
	}
	
	/** Returns the taxes for the item.
	 * @return double taxes
	 */
    public abstract double getTaxes();
    
    /**
     * Returns the total for the item including taxes.
     * @return double total
     */
    public abstract double getTotal();
		
}
