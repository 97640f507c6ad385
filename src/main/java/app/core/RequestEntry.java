/*
 * Package-private holder of a label, a title and ConfigBase entries, bound to its Palette2 owner.
 */
package app.core;

import java.util.List;

class RequestEntry {
   final Palette2 owner;
   String label;
   String title;
   List<ConfigBase> entries;

   RequestEntry(Palette2 owner) {
      this.owner = owner;
   }
}
