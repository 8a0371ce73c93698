/*
 * Declares no members, so implementing it requires no methods.
 */
package app.location;

public interface LocationHook {

}
