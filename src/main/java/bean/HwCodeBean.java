/*
 * Declares a class with no fields, constructors or methods, so an instance carries nothing beyond
 * its identity.
 */
package bean;

public class HwCodeBean {
	
}
