/*
 * Declares an empty class in the component package; it has no fields or methods.
 */
package net.pelderio.starfall.component;

public class ModDataComponent {
}
