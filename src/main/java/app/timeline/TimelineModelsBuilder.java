/*
 * Builds the timeline's Epoxy models when invoked with an EpoxyController as receiver. If the
 * stored user-banner data has any entries, it first adds a carousel holding the banners whose
 * validity window passes the view model's date check. It then adds one model per item of the
 * captured response through TimelineFragment.createParentItem. Banner data and paging state are
 * read from the fragment again on each invocation.
 */
package app.timeline;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.privivio.privivio.data.userbanner.UserBannerData;
import com.privivio.privivio.data.userbanner.UserBannersResponse;
import com.privivio.privivio.ui.timeline.TimelineFragment;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimelineModelsBuilder extends Lambda implements Function1 {
   /**
    * Fragment whose preferences and view model supply the banners, the paging state and the item
    * models.
    */
   public final TimelineFragment this$0;
   /**
    * Response captured at construction; its items are added on every invocation.
    */
   public final TimelineDTOResponse $response;

   public TimelineModelsBuilder(TimelineFragment fragment, TimelineDTOResponse response) {
      super(1);
      this.this$0 = fragment;
      this.$response = response;
   }

   @Override
   public Object invoke(Object receiver) {
      EpoxyController $this$withModels = (EpoxyController) receiver;
      Intrinsics.checkNotNullParameter($this$withModels, "$this$withModels");
      UserBannersResponse userBanner = this.this$0.getAppPreferences().getUserBanner();
      int bannerCount;
      // bannerCount falls to 0 when there is no banner response or its data list is null.
      countBanners: {
         List bannerList;
         if (userBanner != null) {
            bannerList = userBanner.getData();
            if (bannerList != null) {
               bannerCount = bannerList.size();
               break countBanners;
            }
         }

         bannerCount = 0;
      }

      // A carousel is added whenever the count is positive, even if every banner then fails the
      // date check and the carousel ends up with an empty model list.
      if (bannerCount > 0) {
         NewsCarouselModel_ carousel = new NewsCarouselModel_();
         carousel.id("top banner");
         TimelineFragment fragment = this.this$0;
         ArrayList bannerModels = new ArrayList();
         // Banner data is read from preferences a second time here rather than reusing userBanner.
         UserBannersResponse userBanners = fragment.getAppPreferences().getUserBanner();
         if (userBanners != null) {
            List bannerData = userBanners.getData();
            if (bannerData != null) {
               // Banners are sorted with UserBannerNameComparator before filtering, which fixes
               // their order in the carousel.
               Iterator iterator = CollectionsKt.sortedWith(bannerData, new UserBannerNameComparator()).iterator();

               while(iterator.hasNext()) {
                  UserBannerData banner = (UserBannerData)iterator.next();
                  // Only a result of exactly 1 from isWithinDateRange admits the banner; any other
                  // value skips it.
                  if (fragment.getTimelineViewModel().isWithinDateRange(banner.getValid().getFrom(), banner.getValid().getUntil()) == 1) {
                     // Each banner model takes resetPasswordUrl() as its url and its content title
                     // as its Epoxy id, so two visible banners with the same title share an id.
                     EpoxyModel<View> bannerModel = new SpecialBanner(banner.getContent(), banner.getButton(), banner.getBackground(), fragment.getAppPreferences().resetPasswordUrl());
                     bannerModel.id(banner.getContent().getTitle());
                     Intrinsics.checkNotNullExpressionValue(bannerModel, "SpecialBanner(\n         \u2026   ).id(it.content.title)");
                     bannerModels.add(bannerModel);
                  }
               }
            }
         }

         carousel.assignedAttributes.set(6);
         carousel.validateAttributes();
         carousel.models = bannerModels;
         carousel.assignedAttributes.set(1);
         carousel.assignedAttributes.clear(2);
         carousel.validateAttributes();
         // Carousel padding is 1 dp, and the carousel is added to the controller before any
         // timeline item.
         carousel.paddingDp = 1.0F;
         carousel.addTo($this$withModels);
      }

      // On pages after the first, items are added only when the list is non-empty; the first page
      // adds them unconditionally, in the same order.
      if (this.this$0.getTimelineViewModel().pageIndex > 1) {
         if (!this.$response.timelineDTOList.isEmpty()) {
            TimelineDTOResponse response = this.$response;
            TimelineFragment fragment = this.this$0;
            Iterator iterator = response.timelineDTOList.iterator();

            while(iterator.hasNext()) {
               TimelineDTO element = (TimelineDTO)iterator.next();
               TimelineFragment.createParentItem(fragment, element).addTo($this$withModels);
            }
         }
      } else {
         TimelineDTOResponse response = this.$response;
         TimelineFragment fragment = this.this$0;
         Iterator iterator = response.timelineDTOList.iterator();

         while(iterator.hasNext()) {
            TimelineDTO element = (TimelineDTO)iterator.next();
            TimelineFragment.createParentItem(fragment, element).addTo($this$withModels);
         }
      }

      // Function1 must return an object; Unit.INSTANCE is Kotlin's value for no result.
      return Unit.INSTANCE;
   }
}
