package me.bradalia.api.menu;

/**
 * The purpose of this class is to make an item in menu not usable
 * basically stripping all actions, no function.
 * This is mainly used as a method of decoration.
 */
@SuppressWarnings("unused")
public interface DisplayOnly {
}
