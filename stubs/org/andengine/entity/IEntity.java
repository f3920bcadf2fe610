package org.andengine.entity;

/**
 * Stand-in for AndEngine GLES2's IEntity: what modifiers change on the entity they run on.
 */
public interface IEntity {

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	void setScale(float pScale);
}
