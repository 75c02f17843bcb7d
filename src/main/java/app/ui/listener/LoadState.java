/*
 * Three constants naming the state a load is in.
 */
package app.ui.listener;

public enum LoadState {
  LOADING, LOADED, ERROR
}
