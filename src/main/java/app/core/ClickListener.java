package app.core;

import java.awt.Point;

/**
 * Hears an element's pointer: clicks on it, pointer moves, and whether a point is outside it.
 */
public interface ClickListener {

  /** A click on the element. */
  default void onClick(Point point, ClickEvent event) {
  }

  /** A mouse event on the element; a click goes on to {@link #onClick(Point, ClickEvent)}. */
  default void onClick(Point point, MouseEvent event) {
    if (event instanceof ClickEvent) onClick(point, (ClickEvent) event);
    handle(point, event);
  }

  /** Any mouse event the element hands on. */
  default void handle(Point point, MouseEvent event) {
  }

  /** The pointer moved. */
  default void onPointer(Point point, MouseEvent event) {
  }

  default boolean isOutside(Point point) {
    return false;
  }
}
