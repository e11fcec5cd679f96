// Stand-in for SpringView (com.liaoinstan.springview), which no registry serves: the view shown above the
// content when it is pulled down to refresh.
package com.liaoinstan.springview.container;

public abstract class BaseHeader extends BaseSpring {
}
