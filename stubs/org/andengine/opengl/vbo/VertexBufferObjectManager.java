package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine GLES2's VertexBufferObjectManager: nothing is held on a GPU here.
 */
public class VertexBufferObjectManager {
}
