/*
 * Declares an untyped single-argument transform that maps one Object to another.
 */
package app.functional;

public interface Transformer extends Function {
  Object  transform(Object o);
}
