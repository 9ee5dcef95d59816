/*
 * Declares an untyped two-argument transform that maps two Objects to one result.
 */
package app.functional;

public interface BiTransformer extends Function {
  Object transform(Object o, Object o2);
}
