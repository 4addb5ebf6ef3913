/*
 * Empty final class with no fields, constructors or methods.
 */
package app.vehicle.manage;

public final class MyApplication_ComponentTreeDeps {
}
