/*
 * Stand-in for the Physics Body Editor loader, which no package registry here serves. Written from
 * its callers in Utils/Box2dUtils: it reads named rigid bodies from a JSON file and attaches their
 * shapes to a Box2D body.
 */
package aurelienribon.bodyeditor;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * The file holds {"rigidBodies": [{"name", "origin": {x, y}, "polygons": [[{x, y}, ...]],
 * "circles": [{cx, cy, r}]}]}, in coordinates where the body is 1 wide.
 */
public class BodyEditorLoader {
    private final JsonValue rigidBodies;

    public BodyEditorLoader(FileHandle file) {
        rigidBodies = new JsonReader().parse(file).get("rigidBodies");
    }

    /**
     * Adds one fixture per polygon and circle of the named body, scaled by scale and shifted so the
     * body's origin sits on the body position; the other fields of fd are used as they are.
     */
    public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
        JsonValue rigidBody = null;
        for (JsonValue candidate : rigidBodies) {
            if (name.equals(candidate.getString("name"))) rigidBody = candidate;
        }
        if (rigidBody == null) throw new RuntimeException("Name '" + name + "' was not found.");
        float originX = rigidBody.get("origin").getFloat("x") * scale;
        float originY = rigidBody.get("origin").getFloat("y") * scale;

        for (JsonValue polygon : rigidBody.get("polygons")) {
            Vector2[] vertices = new Vector2[polygon.size];
            for (int i = 0; i < polygon.size; i++) {
                JsonValue vertex = polygon.get(i);
                vertices[i] = new Vector2(vertex.getFloat("x") * scale - originX, vertex.getFloat("y") * scale - originY);
            }
            PolygonShape shape = new PolygonShape();
            shape.set(vertices);
            attach(body, fd, shape);
        }
        for (JsonValue circle : rigidBody.get("circles")) {
            CircleShape shape = new CircleShape();
            shape.setPosition(new Vector2(circle.getFloat("cx") * scale - originX, circle.getFloat("cy") * scale - originY));
            shape.setRadius(circle.getFloat("r") * scale);
            attach(body, fd, shape);
        }
    }

    private void attach(Body body, FixtureDef fd, Shape shape) {
        Shape previous = fd.shape;
        fd.shape = shape;
        body.createFixture(fd);
        // This stub restores fd.shape and disposes each new shape, unlike the library loader,
        // which leaves its own reused shape in fd.
        fd.shape = previous;
        shape.dispose();
    }
}
