/*
 * Holds one app-scoped permission name as a constant for other code to reference.
 */
package net.torsazo.street_food_maker;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.torsazo.street_food_maker.permission.C2D_MESSAGE";
  }
}
