package CustomClasses;

import org.andengine.entity.Entity;

/**
 * Base of every step and layer: an entity at 0,0 that holds children.
 */
public class CustomEntity extends Entity {

	public CustomEntity() {
		super();
	}
}
