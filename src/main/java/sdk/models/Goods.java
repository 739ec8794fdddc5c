package sdk.models;

import java.io.Serializable;

public class Goods implements Serializable {

	private String name;
	private String sku;
	private String category;
	private Integer total_amount;
	private Integer unit_amount;
	private Integer quantity;
	private String description;
	private String product_type;
	private String url;
	private Integer taxable_amount;
	private Integer tax_exempt_amount;
	private Integer total_tax_amount;
	private String total_discount_code;
	private Integer total_discount_amount;
	private Integer total_tax_rate;
	private Integer unit_tax_amount;

	public Goods() {};

	/**
	 * Fills only the descriptive and price fields; every tax and discount field stays null, and
	 * nothing checks that total_amount equals unit_amount times quantity, so unit 250, quantity 2
	 * and total 400 are stored as given.
	 */
	@Deprecated
	public Goods(String name, String sku, String category, Integer total_amount, Integer unit_amount, Integer quantity, String description, String product_type, String url) {
		this.name = name;
		this.sku = sku;
		this.category = category;
		this.total_amount = total_amount;
		this.unit_amount = unit_amount;
		this.quantity = quantity;
		this.description = description;
		this.product_type = product_type;
		this.url = url;
	}

	/**
	 * Fills name plus the taxable, tax-exempt, total tax and discount-code fields, leaving sku,
	 * price amounts, quantity and the other descriptive fields null. Neither deprecated
	 * constructor sets total_discount_amount, total_tax_rate or unit_tax_amount, so only their
	 * setters can.
	 */
	@Deprecated
	public Goods(String name, Integer taxable_amount, Integer tax_exempt_amount, Integer total_tax_amount, String total_discount_code) {
		this.name = name;
		this.taxable_amount = taxable_amount;
		this.tax_exempt_amount = tax_exempt_amount;
		this.total_tax_amount = total_tax_amount;
		this.total_discount_code = total_discount_code;
	}

	/**
	 * Getters return the stored value unchanged, null included; the Integer getters return null
	 * for any field never set, so unboxing that result to int throws NullPointerException.
	 */
	public String getCategory() {
		return category;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public String getProductType() {
		return product_type;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public String getSku() {
		return sku;
	}

	/**
	 * The tax amounts are only stored; nothing here sums taxable and tax-exempt amounts or
	 * compares them with total_tax_amount.
	 */
	public Integer getTaxExemptAmount() {
		return tax_exempt_amount;
	}

	public Integer getTaxableAmount() {
		return taxable_amount;
	}

	public Integer getTotalAmount() {
		return total_amount;
	}

	public Integer getTotalDiscountAmount() {
		return total_discount_amount;
	}

	public String getTotalDiscountCode() {
		return total_discount_code;
	}

	public Integer getTotalTaxAmount() {
		return total_tax_amount;
	}

	public Integer getTotalTaxRate() {
		return total_tax_rate;
	}

	public Integer getUnitAmount() {
		return unit_amount;
	}

	public Integer getUnitTaxAmount() {
		return unit_tax_amount;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Setters take any value, null or negative included, without checks, so a setter can clear or
	 * overwrite a value a constructor set earlier.
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Accessor names are camelCase while fields are snake_case, so setProductType writes
	 * product_type and getProductType reads it.
	 */
	public void setProductType(String product_type) {
		this.product_type = product_type;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public void setTaxExemptAmount(Integer tax_exempt_amount) {
		this.tax_exempt_amount = tax_exempt_amount;
	}

	public void setTaxableAmount(Integer taxable_amount) {
		this.taxable_amount = taxable_amount;
	}

	public void setTotalAmount(Integer total_amount) {
		this.total_amount = total_amount;
	}

	public void setTotalDiscountAmount(Integer total_discount_amount) {
		this.total_discount_amount = total_discount_amount;
	}

	public void setTotalDiscountCode(String total_discount_code) {
		this.total_discount_code = total_discount_code;
	}

	public void setTotalTaxAmount(Integer total_tax_amount) {
		this.total_tax_amount = total_tax_amount;
	}

	public void setTotalTaxRate(Integer total_tax_rate) {
		this.total_tax_rate = total_tax_rate;
	}

	public void setUnitAmount(Integer unit_amount) {
		this.unit_amount = unit_amount;
	}

	public void setUnitTaxAmount(Integer unit_tax_amount) {
		this.unit_tax_amount = unit_tax_amount;
	}

	/**
	 * Stores the string as given, with no format check.
	 */
	public void setUrl(String url) {
		this.url = url;
	}
}
