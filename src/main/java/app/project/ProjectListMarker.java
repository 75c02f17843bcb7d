package app.project;

/**
 * Declares no members, so it adds no behaviour to a type that implements it.
 */
public interface ProjectListMarker {
}
