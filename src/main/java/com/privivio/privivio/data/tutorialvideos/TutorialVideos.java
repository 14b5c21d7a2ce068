/*
 * List of tutorial video items built on ArrayList that narrows the Object-typed lookup and removal
 * methods. Each Object overload checks the argument's type and forwards to a typed overload, so
 * any other type, null included, gives false or -1 without searching the list.
 */
package com.privivio.privivio.data.tutorialvideos;

import java.util.ArrayList;

public final class TutorialVideos extends ArrayList<TutorialVideosItem> {
    public boolean contains(TutorialVideosItem item) {
        return super.contains(item);
    }

    @Override
    public final boolean contains(Object item) {
        return item instanceof TutorialVideosItem ? this.contains((TutorialVideosItem)item) : false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(TutorialVideosItem item) {
        return super.indexOf(item);
    }

    @Override
    public final int indexOf(Object item) {
        return item instanceof TutorialVideosItem ? this.indexOf((TutorialVideosItem)item) : -1;
    }

    public int lastIndexOf(TutorialVideosItem item) {
        return super.lastIndexOf(item);
    }

    @Override
    public final int lastIndexOf(Object item) {
        return item instanceof TutorialVideosItem ? this.lastIndexOf((TutorialVideosItem)item) : -1;
    }

    public boolean remove(TutorialVideosItem item) {
        return super.remove(item);
    }

    @Override
    public final boolean remove(Object item) {
        return item instanceof TutorialVideosItem ? this.remove((TutorialVideosItem)item) : false;
    }

    public TutorialVideosItem removeAt(int index) {
        // Removes by position and throws IndexOutOfBoundsException for an index outside 0 to size
        // minus 1.
        return super.remove(index);
    }

    /**
     * Positional removal goes through removeAt, so an override of removeAt also changes this
     * method.
     */
    public final TutorialVideosItem remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        // Goes through getSize, which returns ArrayList's own element count.
        return this.getSize();
    }
}
