package com.a.a;

import com.a.a.d.a;
import com.a.a.d.c;
import com.a.a.d.d;

import java.io.IOException;

class m extends ae {

    final j a;

    m(j config) {
        a = config;
    }

    public Double a(a reader) {
        // When the next token is NULL, the reader's j() is called and null is returned instead of
        // a number.
        if(reader.f() == c.NULL) {
            reader.j();
            return null;
        }
        return reader.k();
    }

    public void a(d writer, Number value) throws IOException {
        if (value == null) {
            writer.f();
            return;
        }
        double doubleValue = value.doubleValue();
        // The check gets the double and runs before anything is written. The writer still receives
        // the original Number.
        j.access$200(a, doubleValue);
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
