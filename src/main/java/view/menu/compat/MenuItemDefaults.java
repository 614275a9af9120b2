/*
 * Forwards the content description and tooltip text to a SupportMenuItem and returns whatever
 * MenuItem that item's own setter returns.
 */
package view.menu.compat;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemDefaults {
   public static MenuItem setContentDescription(SupportMenuItem item, CharSequence contentDescription) {
      return item.setContentDescription(contentDescription);
   }

   public static MenuItem setTooltipText(SupportMenuItem item, CharSequence tooltipText) {
      return item.setTooltipText(tooltipText);
   }
}
