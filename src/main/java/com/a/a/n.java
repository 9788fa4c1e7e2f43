package com.a.a;

import com.a.a.d.a;
import com.a.a.d.c;
import com.a.a.d.d;

import java.io.IOException;

class n extends ae {

    final j a;

    n(j config) {
        a = config;
    }

    public Float a(a reader) {
        // When the next token is NULL, the reader's j() is called and null is returned instead of
        // a number.
        if(reader.f() == c.NULL) {
            reader.j();
            return null;
        }
        // The double read here is narrowed to float, so precision beyond float range is lost.
        return (float) reader.k();
    }

    public void a(d writer, Number value) throws IOException {
        if (value == null) {
            writer.f();
            return;
        }
        float floatValue = value.floatValue();
        // The check gets the float and runs before writing. The writer still receives the original
        // Number, not the narrowed value.
        j.access$200(a, floatValue);
        writer.a(value);
    }

    @Override
    public void a(d writer, Object value) throws IOException {
        a(writer, (Number) value);
    }

    @Override
    public Object b(a reader) {
        return a(reader);
    }
}
