package app.functional;

/**
 * Maps one object to another; callers cast the result to the expected type.
 */
public interface Transformer extends b9.a_2 {
  Object  transform(Object o);
}
