// Stand-in for SpringView (com.liaoinstan.springview), which no registry serves: the view shown below the
// content when it is pulled up to load more.
package com.liaoinstan.springview.container;

public abstract class BaseFooter extends BaseSpring {
}
