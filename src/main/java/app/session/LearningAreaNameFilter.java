/*
 * Maps learning-area ids to their names for the school currently selected in
 * StaffProfileRepository, using the areas ElnoLorRepository holds for that school.
 */
package app.session;

import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.data.elnolor.ElnoLorRepository;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import java.util.ArrayList;
import java.util.List;

import q.q.CollectionsKt;
import q.v.c.Intrinsics;

public final class LearningAreaNameFilter {
	public final StaffProfileRepository staffProfileRepository;
	public final ElnoLorRepository elnoLorRepository;

	public LearningAreaNameFilter(StaffProfileRepository staffProfileRepository2, ElnoLorRepository elnoLorRepository2) {
		Intrinsics.e(staffProfileRepository2, "staffProfileRepository");
		Intrinsics.e(elnoLorRepository2, "elnoLorRepository");
		staffProfileRepository = staffProfileRepository2;
		elnoLorRepository = elnoLorRepository2;
	}

	public final List<String> filterAreaNames(List<String> list) {
		Intrinsics.e(list, "ids");
		String selectedSchoolId = staffProfileRepository.getSelectedSchoolId();
		List<LearningArea> elnoLor = elnoLorRepository.elnoLor(selectedSchoolId);
		ArrayList arrayList = new ArrayList();
		// The loop runs over the repository's areas, not over the ids, so matches keep repository
		// order and each area is added at most once even when an id repeats.
		for (Object obj : elnoLor) {
			Object obj2 = obj;
			if (CollectionsKt.h(list, ((LearningArea) obj2).getId())) {
				arrayList.add(obj2);
			}
		}
		ArrayList arrayList2 = new ArrayList();
		for (LearningArea learningArea : (ArrayList<LearningArea>) arrayList) {
			String name = learningArea.getName();
			// Areas without a name are dropped: ids [a, b] matching area b named Art and area a
			// with no name give just [Art] before the final CollectionsKt.S call.
			if (name != null) {
				arrayList2.add(name);
			}
		}
		return CollectionsKt.S(arrayList2);
	}
}
