/*
 * Comparator for banner data that passes the second banner's name, then the first's, to m.h.c0.a.w
 * and returns its result.
 */
package app.timeline;

import com.privivio.privivio.data.userbanner.UserBannerData;

import java.util.Comparator;

public final class UserBannerNameComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return m.h.c0.a.w(((UserBannerData)second).getName(), ((UserBannerData)first).getName());
   }
}
