package com.jalvotec.head.brand.brandendpoint.model;

/**
 * Model definition for BudgetResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the brandendpoint.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BudgetResponse extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer budget;

  /**
   * Null when the response had no budget key. That is different from a budget of 0, and unboxing
   * null throws NullPointerException.
   */
  public Integer getBudget() {
    return budget;
  }

  public BudgetResponse setBudget(Integer budget) {
    this.budget = budget;
    return this;
  }

  @Override
  public BudgetResponse set(String fieldName, Object value) {
    // Unknown names are stored as extra keys.
    return (BudgetResponse) super.set(fieldName, value);
  }

  @Override
  public BudgetResponse clone() {
    return (BudgetResponse) super.clone();
  }

}
