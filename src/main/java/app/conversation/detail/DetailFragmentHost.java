package app.conversation.detail;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * The activity that keeps the shown detail fragments by destination id, so that a back press can
 * end the message selection first (MainActivity's fragmentMap).
 */
public interface DetailFragmentHost {
    Map<Integer, Fragment> getFragmentMap();
}
