package com.privivio.poop.ui.student;

/** A child's gender as the student detail header colours it. */
public enum Gender {
    MALE,
    FEMALE
}
