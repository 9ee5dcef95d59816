package app.listeners;

/**
 * The host of the lesson list (MainActivity); DataItemClickListener opens tests through it.
 */
public interface DataItemListener {
}
