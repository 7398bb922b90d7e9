/*
 * Declares a public class with no fields or methods of its own.
 */
package bean;

public class DbFinshBeanNewTi {
	
}
