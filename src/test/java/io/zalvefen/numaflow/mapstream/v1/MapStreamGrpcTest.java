/*
 * Tests the server-streaming mapStreamFn of a map-stream service, where one request fans out into
 * one response per comma-separated word, and the responses are read back through the blocking
 * stub's iterator. isReady is checked through the async stub and a Recorder.
 */
package io.zalvefen.numaflow.mapstream.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.InProcessServerRule;
import io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamRequest;
import io.zalvefen.numaflow.mapstream.v1.Mapstream.MapStreamResponse;
import io.zalvefen.numaflow.mapstream.v1.Mapstream.ReadyResponse;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;

public class MapStreamGrpcTest {
  @Rule public final InProcessServerRule grpc = new InProcessServerRule();

  /** Streams one response for each comma-separated word of the datum's value. */
  private final MapStreamGrpc.MapStreamImplBase mapStream = new MapStreamGrpc.MapStreamImplBase() {
    @Override
    public void mapStreamFn(MapStreamRequest request, StreamObserver<MapStreamResponse> responses) {
      // String.split drops trailing empty strings, so "a,b," yields two words, while an empty
      // value yields one empty word.
      for (String word : request.getValue().toStringUtf8().split(",")) {
        // The request's keys are copied onto every response.
        responses.onNext(MapStreamResponse.newBuilder().addAllKeys(request.getKeysList())
            .setValue(ByteString.copyFromUtf8(word)).build());
      }
      responses.onCompleted();
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  };

  @Test
  public void mapStreamFnStreamsSeveralResponsesForOneRequest() throws Exception {
    // The blocking stub returns an iterator that yields responses as the server streams them and
    // ends when the server completes.
    Iterator<MapStreamResponse> responses = MapStreamGrpc.newBlockingStub(grpc.serve(mapStream))
        .mapStreamFn(MapStreamRequest.newBuilder().addKeys("k").setValue(ByteString.copyFromUtf8("a,b,c")).build());

    List<String> words = new ArrayList<>();
    // Each entry joins the first key with the word, for example "k:a".
    responses.forEachRemaining(response -> words.add(response.getKeys(0) + ":" + response.getValue().toStringUtf8()));
    assertEquals(List.of("k:a", "k:b", "k:c"), words);
  }

  @Test
  public void isReady() throws Exception {
    InProcessServerRule.Recorder<ReadyResponse> responses = new InProcessServerRule.Recorder<>();
    MapStreamGrpc.newStub(grpc.serve(mapStream)).isReady(Empty.getDefaultInstance(), responses);
    // The unary answer arrives as a single-element list in the Recorder.
    assertTrue(responses.get().get(0).getReady());
  }
}
