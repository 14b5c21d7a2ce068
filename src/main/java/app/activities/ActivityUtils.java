/*
 * Converts one enum family to the other by constant name: name() is read and the target's valueOf
 * is called. Nulls pass through as null, except the activity type, which falls back to REST. Any
 * constant whose name the other enum lacks makes valueOf throw IllegalArgumentException, so a
 * constant added to one enum needs either a same-named constant in the other or an explicit branch
 * like the MEDICINE one. The class also builds the table's one-line-per-activity text, maps media
 * and bottom navigation ids, and holds thin view and Glide helpers.
 */
package app.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.activity.create.ActivityInfo;
import app.classroom.activities.MediaWrapper;
import app.data.CommonMedia;

import com.bumptech.glide.Glide;
import com.privivio.poop.type.ActivityInfoInventoryTypeEnum;
import com.privivio.poop.type.MediaType;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoFeedType;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityInfoMedicine;
import com.privivio.poop.ui.create.ActivityInfoSide;
import com.privivio.poop.ui.create.ActivityInfoTexture;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.main.BottomNavigationPosition;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The activities module's shared helpers: conversions between the GraphQL schema enums
 * (com.privivio.poop.type) and the screens' enums (com.privivio.poop.ui.create), which share their
 * constant names except MEDICINE (ADMINISTER_MEDICINE on screen) and MEAL (no screen type: REST,
 * as for a missing type), and small view helpers.
 */
public final class ActivityUtils {
    /**
     * Only static members are used; the class is never instantiated.
     */
    private ActivityUtils() {
    }

    /**
     * Both null and MEAL give REST, so a screen never sees a missing type. For example, a schema X
     * becomes screen X by name.
     */
    public static ActivityType toUiActivityType(com.privivio.poop.type.ActivityType type) {
        if (type == null || type == com.privivio.poop.type.ActivityType.MEAL) {
            return ActivityType.REST;
        }
        // Throws IllegalArgumentException when the screen enum has no constant of this name.
        return ActivityType.valueOf(type.name());
    }

    public static ActivitySubtype toUiSubtype(com.privivio.poop.type.ActivitySubtype subtype) {
        if (subtype == null) {
            return null;
        }
        // Only this constant is renamed on the way in. toTypeSubtype undoes it, so the two
        // branches must change together.
        if (subtype == com.privivio.poop.type.ActivitySubtype.MEDICINE) {
            return ActivitySubtype.ADMINISTER_MEDICINE;
        }
        return ActivitySubtype.valueOf(subtype.name());
    }

    /**
     * Each converter from here down through the inventory one follows the same rule: null stays
     * null, and anything else is matched by identical constant name.
     */
    public static ActivityInfoColor toUiColor(com.privivio.poop.type.ActivityInfoColor color) {
        return color == null ? null : ActivityInfoColor.valueOf(color.name());
    }

    public static ActivityInfoFeedType toUiFeedType(com.privivio.poop.type.ActivityInfoFeedType feedType) {
        return feedType == null ? null : ActivityInfoFeedType.valueOf(feedType.name());
    }

    public static ActivityInfoMedicine toUiMedicine(com.privivio.poop.type.ActivityInfoMedicine medicine) {
        return medicine == null ? null : ActivityInfoMedicine.valueOf(medicine.name());
    }

    public static ActivityInfoSide toUiSide(com.privivio.poop.type.ActivityInfoSide side) {
        return side == null ? null : ActivityInfoSide.valueOf(side.name());
    }

    public static ActivityInfoTexture toUiTexture(com.privivio.poop.type.ActivityInfoTexture texture) {
        return texture == null ? null : ActivityInfoTexture.valueOf(texture.name());
    }

    /**
     * The schema side is ActivityInfoInventoryTypeEnum, but the constant names still have to match
     * one to one.
     */
    public static ActivityInfoInventory toUiInventory(ActivityInfoInventoryTypeEnum inventory) {
        return inventory == null ? null : ActivityInfoInventory.valueOf(inventory.name());
    }

    /**
     * Nothing maps back to MEAL. A MEAL read through toUiActivityType returns as whatever
     * valueOf("REST") gives, or throws if the schema has no REST.
     */
    public static com.privivio.poop.type.ActivityType toTypeActivityType(ActivityType type) {
        return type == null ? null : com.privivio.poop.type.ActivityType.valueOf(type.name());
    }

    public static com.privivio.poop.type.ActivitySubtype toTypeSubtype(ActivitySubtype subtype) {
        if (subtype == null) {
            return null;
        }
        // Reverse of the ADMINISTER_MEDICINE mapping in toUiSubtype; every other subtype is
        // converted by name.
        if (subtype == ActivitySubtype.ADMINISTER_MEDICINE) {
            return com.privivio.poop.type.ActivitySubtype.MEDICINE;
        }
        return com.privivio.poop.type.ActivitySubtype.valueOf(subtype.name());
    }

    public static com.privivio.poop.type.ActivityInfoColor toTypeColor(ActivityInfoColor color) {
        return color == null ? null : com.privivio.poop.type.ActivityInfoColor.valueOf(color.name());
    }

    public static com.privivio.poop.type.ActivityInfoFeedType toTypeFeedType(ActivityInfoFeedType feedType) {
        return feedType == null ? null : com.privivio.poop.type.ActivityInfoFeedType.valueOf(feedType.name());
    }

    public static com.privivio.poop.type.ActivityInfoMedicine toTypeMedicine(ActivityInfoMedicine medicine) {
        return medicine == null ? null : com.privivio.poop.type.ActivityInfoMedicine.valueOf(medicine.name());
    }

    public static com.privivio.poop.type.ActivityInfoSide toTypeSide(ActivityInfoSide side) {
        return side == null ? null : com.privivio.poop.type.ActivityInfoSide.valueOf(side.name());
    }

    public static com.privivio.poop.type.ActivityInfoTexture toTypeTexture(ActivityInfoTexture texture) {
        return texture == null ? null : com.privivio.poop.type.ActivityInfoTexture.valueOf(texture.name());
    }

    public static ActivityInfoInventoryTypeEnum toTypeInventoryType(ActivityInfoInventory inventory) {
        return inventory == null ? null : ActivityInfoInventoryTypeEnum.valueOf(inventory.name());
    }

    /**
     * The activity itself must be non-null; only its type may be null, which yields REST.
     */
    public static ActivityType activityTypeFromInfo(TimelineActivitiesQuery.ActivitiesByClass activity) {
        return toUiActivityType(activity.activityType);
    }

    public static ActivitySubtype activitySubtypeFromInfo(TimelineActivitiesQuery.ActivitiesByClass activity) {
        return toUiSubtype(activity.activitySubtype);
    }

    /** The screen's info of a timeline activity, or null when it has none. */
    public static ActivityInfo toUiActivityInfo(TimelineActivitiesQuery.ActivitiesByClass activity) {
        TimelineActivitiesQuery.ActivityInfo info = activity.activityInfo;
        if (info == null) {
            return null;
        }
        // The volume keeps the schema's unit enum unconverted and pairs it with the raw value.
        Pair<Double, com.privivio.poop.type.ActivityInfoVolumeUnit> volume = info.volume == null ? null
                : new Pair<>(info.volume.value, info.volume.unit);
        // Only the unit of the inventory entry is carried into the screen model.
        ActivityInfoInventory inventory = info.inventory == null ? null : toUiInventory(info.inventory.unit);
        // Arguments are positional to the ActivityInfo constructor. The dose count, servings, name
        // and purpose are passed as they stand, and the enum fields go through the toUi
        // converters, so nulls stay null.
        return new ActivityInfo(toUiColor(info.color), info.doseCount, toUiFeedType(info.feedType), info.foodServings,
                toUiMedicine(info.medicineType), info.name, info.purpose, toUiSide(info.side),
                toUiTexture(info.texture), volume, inventory);
    }

    /**
     * Same conversion as activityTypeFromInfo, applied to table rows; a null type reads as REST.
     */
    public static ActivityType getActivityType(TableActivitiesQuery.Activity2 activity) {
        return toUiActivityType(activity.activityType);
    }

    /** One line per activity: its start time and subtype (or type), then its details. */
    public static SpannableStringBuilder buildActivityListText(List<TableActivitiesQuery.Activity2> activities, Fragment fragment) {
        // 24-hour clock, so 9:05 pm prints as "21:05".
        DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (TableActivitiesQuery.Activity2 activity : activities) {
            // The separator goes before each line except the first, so the text has no trailing
            // newline and an empty list gives empty text.
            if (text.length() > 0) {
                text.append('\n');
            }
            // A row without a start time simply begins with its label.
            if (activity.startTime != null) {
                text.append(activity.startTime.format(time)).append(' ');
            }
            ActivitySubtype subtype = toUiSubtype(activity.activitySubtype);
            // The subtype's label wins when present. A schema MEDICINE subtype shows
            // ADMINISTER_MEDICINE's name, and a row with neither subtype nor type shows REST's
            // name, e.g. "09:05 <label>".
            text.append(fragment.getString(subtype != null ? subtype.getNameResource() : getActivityType(activity).getNameResource()));
            // Null or empty details add nothing; otherwise the line becomes "09:05 <label>: some
            // details".
            if (activity.details != null && !activity.details.isEmpty()) {
                text.append(": ").append(activity.details);
            }
        }
        return text;
    }

    /**
     * Locale.US keeps the lower-casing the same on every device, e.g. a constant named VIDEO gives
     * "video" even under locales with special casing rules. A null media type gives a null type
     * string.
     */
    public static CommonMedia toMediaItem(MediaWrapper media) {
        String type = media.mediaType == null ? null : media.mediaType.name().toLowerCase(Locale.US);
        // The third constructor argument is always null here.
        return new CommonMedia(media.url, media.thumbnail, null, type);
    }

    /**
     * Linear scan over all positions, where the first one whose id matches wins. An unknown id,
     * such as a menu item with no position, falls back to TIMELINE.
     */
    public static BottomNavigationPosition bottomNavigationPositionOf(int id) {
        for (BottomNavigationPosition position : BottomNavigationPosition.values()) {
            if (position.getId() == id) {
                return position;
            }
        }
        return BottomNavigationPosition.TIMELINE;
    }

    /**
     * Alias of bottomNavigationPositionOf, with the same TIMELINE fallback.
     */
    public static BottomNavigationPosition positionForItemId(int itemId) {
        return bottomNavigationPositionOf(itemId);
    }

    /** A duration in milliseconds as hours and minutes, e.g. "1h 20m" or "45m". */
    public static String formatDuration(long millis, Context context) {
        // Integer division truncates: 59,999 ms is "0m", 4,800,000 ms is 80 minutes, hence "1h
        // 20m", and 3,600,000 ms is "1h 0m".
        long minutes = millis / 60000L;
        long hours = minutes / 60;
        // Hours appear only from 60 minutes up, so a negative duration prints as minutes alone,
        // e.g. -300,000 ms is "-5m".
        return hours > 0 ? hours + "h " + (minutes % 60) + "m" : minutes + "m";
    }

    public static void hide(View view) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setVisible(View view, boolean visible) {
        // Hiding uses GONE here too, so the surrounding layout collapses.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setStartDrawable(TextView textView, Drawable drawable) {
        // The drawable goes at the start edge, which is the right side in right-to-left layouts,
        // at its intrinsic size; the other three compound drawables are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void loadUrlImage(ImageView imageView, String url) {
        // Glide ties the request to the view, and a later load into the same view replaces this
        // one.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadResourceImage(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /** block(a, b) when both are non-null, else null. */
    public static <A, B, R> R zipNonNull(A a, B b, Function2<? super A, ? super B, ? extends R> block) {
        // block runs only when both values are present. For example, (1, null) returns null
        // without calling it.
        return a != null && b != null ? block.invoke(a, b) : null;
    }
}
