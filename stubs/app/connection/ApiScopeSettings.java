package app.connection;

/**
 * Stand-in for Play services' per-API scope settings that client settings map each API to; the
 * tree's ClientSettings always holds an empty map, so nothing is read from it.
 */
public final class ApiScopeSettings {
}
