package app.functional;

public interface BiTransformer extends b9.a_2 {
  /**
   * Like Transformer, but combines two arguments into one result object.
   */
  Object transform(Object o, Object o2);
}
