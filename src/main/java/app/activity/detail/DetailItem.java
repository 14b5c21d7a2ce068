/*
 * Empty marker interface implemented by CreatedBy, CreatedBySection, EditedBy and EditedBySection.
 */
package app.activity.detail;

public interface DetailItem { }
