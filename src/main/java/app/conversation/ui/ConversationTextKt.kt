/*
 * Builds user-facing text for conversations from the data models. It makes a "to" line that lists
 * each distinct participant once, a label that pairs each relationship with the children who have
 * it, and a coloured summary of a conversation's type, category, topic and mood. All three
 * functions read string resources through the passed Context, so the text comes out in the
 * device's current language. None of them keeps state between calls.
 */
@file:JvmName("ConversationTextKt")

package app.conversation.ui

import android.content.Context
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.common.AppFormatter
import com.privivio.privivio.R
import com.privivio.privivio.data.conversations.Conversation
import com.privivio.privivio.data.conversations.ConversationDatum
import com.privivio.privivio.data.userinfo.UserInfo
import java.util.Locale

fun ConversationDatum.getParticipantNames(context: Context): String {
  // Participants without user info are dropped and repeats of the same id are kept once, in
  // first-seen order. A null parent list leaves participants null, which skips the empty check
  // below and returns just the prefix.
  val participants = conversationParent?.mapNotNull { it.userInfo }?.distinctBy { it.id }

  if (participants?.isEmpty() == true) {
    return ""
  }

  var names = context.getString(R.string.to_)

  // Every participant except the last is followed by ", ", so for names A, B and C the result is
  // the prefix followed by "A, B, C".
  participants?.forEachIndexed { index, participant ->
    participant.name?.let {
      names += it
    }

    if (index != participants.size - 1) {
      names += ", "
    }
  }

  return names
}

fun UserInfo.getRelationshipLabel(context: Context): String {
  // Gives the distinct non-null relationship values of the children. Children with relationships
  // X, X and Y give [X, Y], which sends the call to the multi-relationship branch. Because
  // distinctBy runs before mapNotNull, a null relationship is counted once and then removed.
  val relationships = this.children?.distinctBy { it.relationship }?.mapNotNull { it.relationship }

  if (relationships?.size == 1) {
    // With one relationship, the name of every child with a non-null name is joined with ", " into
    // a single label, and the relationship is localized from the first child.
    return context.getString(
        R.string.relationship_of_children_name,
        this.children?.firstOrNull()?.relationship?.let { AppFormatter.localizedRelationship(it, context) },
        context.getString(R.string.of),
        this.children?.mapNotNull { it.name }?.joinToString { it }
    )
  } else if ((relationships?.size ?: 0) > 1) {
    val labels = mutableListOf<String>()
    relationships?.forEach { relationship ->
      val names = this.children?.filter { it.relationship == relationship }?.joinToString { it.name ?: "" }
      labels.add(context.getString(
          R.string.relationship_of_children_name,
          AppFormatter.localizedRelationship(relationship, context),
          context.getString(R.string.of),
          names
      ))
    }

    // The per-relationship labels are joined with a bare comma. With no relationships or no
    // children, the function falls through to an empty string.
    return labels.joinToString(",")
  }

  return ""
}

fun Conversation.get(context: Context): Spanned {
  val conversationTypes = listOf(
      context.getString(R.string.question),
      context.getString(R.string.concern),
      context.getString(R.string.compliment)
  )

  // indexOfFirst finds the enum whose rawValue equals subjectType, ignoring case, and that
  // position indexes conversationTypes, so both lists must keep the same order and length. For
  // example, a subjectType equal to CONCERN's raw value in any case gives 1, which selects the
  // concern string. A null or unknown subjectType gives -1.
  val conversationType = listOf(
      ConversationCategory.QUESTION,
      ConversationCategory.CONCERN,
      ConversationCategory.COMPLIMENT
  ).indexOfFirst {
    it.rawValue.lowercase(Locale.getDefault()) == this.subjectType?.lowercase(Locale.getDefault())
  }

  val conversationCategories = listOf(
      context.getString(R.string.admin),
      context.getString(R.string.attendance),
      context.getString(R.string.fee),
      context.getString(R.string.health_and_care),
      context.getString(R.string.safety_and_security),
      context.getString(R.string.learning),
      context.getString(R.string.others)
  )

  // Uses the same pairing by position as the type lookup: entry i of this enum list selects string
  // i of conversationCategories.
  val conversationCategory = listOf(
      ConversationCategory2.ADMIN,
      ConversationCategory2.ATTENDANCE,
      ConversationCategory2.FEES,
      ConversationCategory2.HEALTH,
      ConversationCategory2.SAFETY,
      ConversationCategory2.LEARNING,
      ConversationCategory2.OTHERS
  ).indexOfFirst {
    it.rawValue.lowercase(Locale.getDefault()) == this.subjectCategory?.lowercase(Locale.getDefault())
  }

  val conversationFeelings = listOf(
      context.getString(R.string.happy),
      context.getString(R.string.thankful),
      context.getString(R.string.awesome),
      context.getString(R.string.relaxed),
      context.getString(R.string.worried),
      context.getString(R.string.disappointed),
      context.getString(R.string.sad),
      context.getString(R.string.angry)
  )

  // Uses the same pairing for mood, matched against sentiment. Entry i selects string i of
  // conversationFeelings.
  val conversationFeeling = listOf(
      ConversationMood.HAPPY,
      ConversationMood.THANKFUL,
      ConversationMood.AWESOME,
      ConversationMood.RELAXED,
      ConversationMood.WORRIED,
      ConversationMood.DISAPPOINTED,
      ConversationMood.SAD,
      ConversationMood.ANGRY
  ).indexOfFirst { it.rawValue.lowercase(Locale.getDefault()) == this.sentiment?.lowercase(Locale.getDefault()) }

  return buildSpannedString {
    // Each part is appended only when its lookup found a match, so a conversation with nothing
    // matched yields an empty Spanned. Only the looked-up words get the primary colour; the
    // joining words stay plain.
    if (conversationType != -1) {
      color(ContextCompat.getColor(context, R.color.colorPrimary)) {
        append(conversationTypes[conversationType])
      }
    }

    if (conversationCategory != -1) {
      append(" ${context.getString(R.string.on)}")

      color(ContextCompat.getColor(context, R.color.colorPrimary)) {
        append(" ${conversationCategories[conversationCategory]}")
      }

      // The topic suffix is added only inside the category branch, so a known topic is dropped
      // when the category did not match. Any other topic adds nothing.
      when (this@get.subjectTopic) {
        "request_for_absence" -> {
          append(": ${context.getString(R.string.request_absence)}")
        }
        "request_for_medical_instruction" -> {
          append(": ${context.getString(R.string.request_to_administer_medicine)}")
        }
      }
    }

    if (conversationFeeling != -1) {
      append(" ${context.getString(R.string.feeling)}")

      color(ContextCompat.getColor(context, R.color.colorPrimary)) {
        append(" ${conversationFeelings[conversationFeeling]}")
      }
    }
  }
}
