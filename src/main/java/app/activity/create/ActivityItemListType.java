package app.activity.create;

import com.google.gson.reflect.TypeToken;

import app.activities.ActivitiesQuery;

import java.util.List;

/**
 * Gson type token so a JSON array reads as a list of ActivitiesQuery activities.
 */
public final class ActivityItemListType extends TypeToken<List<? extends ActivitiesQuery.Activity2>> {}
