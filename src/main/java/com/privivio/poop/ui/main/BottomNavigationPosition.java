/*
 * Maps each bottom navigation tab to its zero-based menu and pager position and to its menu item
 * id; the id is saved across recreation and the position indexes the menu.
 */
package com.privivio.poop.ui.main;

import com.privivio.privivio.R;

public enum BottomNavigationPosition {
  TIMELINE(0, R.id.item_timeline),
  NOW(1, R.id.item_now),
  TABLE(2, R.id.item_table);

  private final int position;

  private final int id;

  BottomNavigationPosition(int position, int id) {
    this.position = position;
    this.id = id;
  }

  public final int getId() {
    return id;
  }

  public final int getPosition() {
    return position;
  }
}
