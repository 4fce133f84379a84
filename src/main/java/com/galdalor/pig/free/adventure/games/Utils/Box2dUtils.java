/*
 * Builds Box2D bodies with one fixture each, from a chain of points, a box, a polygon, a circle or
 * a Body Editor JSON shape. Every method sets def.type, asks the World for a body, fills one of
 * two shared static FixtureDefs with density, friction, restitution and collision filter, then
 * attaches the fixture. The shared defs and shapes carry over between calls, so any field a method
 * leaves unset keeps the value from an earlier call.
 */
package com.galdalor.pig.free.adventure.games.Utils;

import aurelienribon.bodyeditor.BodyEditorLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Box2dUtils {
    /**
     * These methods set only the type, so a body's start position and other BodyDef settings come
     * from whatever this shared def holds.
     */
    public static BodyDef def = new BodyDef();
    /**
     * Used by the chain, polygon and Body Editor methods, none of which sets groupIndex.
     */
    public static final FixtureDef fdef = new FixtureDef();
    /**
     * Used by the box and circle methods, which also set the collision group.
     */
    public static final FixtureDef fdefGroupIndex = new FixtureDef();
    /**
     * Reusing these shapes works because Box2D copies the shape into the fixture when
     * createFixture runs.
     */
    private final static CircleShape circleShape = new CircleShape();
    private final static PolygonShape poly = new PolygonShape();

  


    public static Body createChainShape(World world, BodyType type, Vector2[] pointLoc, float dens, float restitution, short categoryBits, short mask) {
        def.type = type;
        Body body = world.createBody(def);

        ChainShape ps = new ChainShape();
        ps.createChain(pointLoc);

        fdef.density = dens;
        fdef.friction = 0.0f;
        fdef.isSensor = false;
        fdef.restitution = restitution;
        fdef.filter.categoryBits = categoryBits;    //category concerned
        // Two fixtures collide only when each one's category bits overlap the other's mask bits.
        fdef.filter.maskBits = mask;  //category it cn collide wuth
        fdef.shape = ps;
        body.createFixture(fdef);
        // Disposing right after createFixture frees the native shape; the fixture keeps its own
        // copy.
        ps.dispose();
        return body;
    }

    public static Body createPhysicsFiltered(World world, BodyType type, float height, float dens, FileHandle jsonFileHandle, String imageName, short category, short mask, boolean isSensor) {
        // A new loader parses the JSON on every call.
        BodyEditorLoader loader = new BodyEditorLoader(jsonFileHandle);
        def.type = type;
        Body body = world.createBody(def);
        fdef.density = dens;
        fdef.isSensor = isSensor;
      
        fdef.restitution = 0.0f;
        fdef.friction = 0.0f;
        fdef.filter.categoryBits = category;    //category concerned
        fdef.filter.maskBits = mask;    //category it cn collide wuth

        // height serves as the loader's scale for the named shape.
        loader.attachFixture(body, imageName, fdef, height);
        return body;
    }

    public static Body createBoxPhysicsFiltered(World world, BodyType type, float height, float width, float dens, String jsonFileName, String imageName, short category, short mask, short gindex, boolean isSensor) {
        BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal(jsonFileName));
        def.type = type;
        Body body = world.createBody(def);
        // setAsBox takes half extents along x then y, so height sets the x size. For example,
        // height 2 and width 1 give a box 2 long on x and 1 on y.
        poly.setAsBox(height / 2, width / 2);
        fdefGroupIndex.density = dens;
        fdefGroupIndex.friction = 0.0f;
        fdefGroupIndex.restitution = 0.0f;
        fdefGroupIndex.isSensor = isSensor;
        fdefGroupIndex.filter.groupIndex = gindex;
        fdefGroupIndex.filter.categoryBits = category;    //category concerned
        fdefGroupIndex.filter.maskBits = mask;    //category it cn collide wuth
        fdefGroupIndex.shape = poly;

        loader.attachFixture(body, imageName, fdefGroupIndex, height);
        return body;
    }

    public static Body createBox(World world, BodyType type, float height, float width, float dens, float friction, short category, short mask, short gindex, boolean isSensor) {
        def.type = type;
        Body body = world.createBody(def);
        // Same argument order as the box method above, so height again sets the x extent.
        poly.setAsBox(height / 2, width / 2);

        fdefGroupIndex.density = dens;
        fdefGroupIndex.restitution = 0.0f;
        fdefGroupIndex.filter.groupIndex = gindex;
        fdefGroupIndex.filter.categoryBits = category;    //category concerned
        fdefGroupIndex.filter.maskBits = mask;    //category it cn collide wuth
        fdefGroupIndex.isSensor = isSensor;
        fdefGroupIndex.friction = friction;
        fdefGroupIndex.shape = poly;

        body.createFixture(fdefGroupIndex);
        return body;
    }

    public static Body createPolygon(World world, BodyType type, Vector2[] pointLoc, float dens, short category, short mask) {
        def.type = type;
        Body body = world.createBody(def);
        poly.set(pointLoc);

        // isSensor is not set here, so the polygon becomes a sensor whenever the last chain or
        // Body Editor call left fdef.isSensor true.
        fdef.density = dens;
        fdef.restitution = 0.0f;
        fdef.friction = 0.0f;
        fdef.filter.categoryBits = category;    //category concerned
        fdef.filter.maskBits = mask;    //category it cn collide wuth
        fdef.shape = poly;
        body.createFixture(fdef);
        return body;
    }

    public static Body createCircle(World world, BodyDef.BodyType type, float restitution, float radius, float dens, short category, short mask, boolean isSensor) {
        def.type = type;
        Body body = world.createBody(def);
        circleShape.setRadius(radius);
        fdefGroupIndex.density = dens;

        fdefGroupIndex.isSensor = isSensor;
        fdefGroupIndex.friction = 0.0f;
        fdefGroupIndex.restitution = restitution;
        // Box2D never lets fixtures sharing a negative group index collide. Circles made here
        // therefore never touch each other, or boxes created with gindex -1.
        fdefGroupIndex.filter.groupIndex = -1;
        fdefGroupIndex.filter.categoryBits = category;    //category concerned
        fdefGroupIndex.filter.maskBits = mask;    //category it cn collide wuth
        fdefGroupIndex.shape = circleShape;
        body.createFixture(fdefGroupIndex);
        return body;
    }
}
