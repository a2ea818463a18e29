package com.badlogic.gdx.math;

/** Stand-in for the engine's 4 x 4 matrix: only handed on, as nothing is drawn. */
public class Matrix4 {
}
